/*
 * Calls each ShareUtil entry point once and reads back the log lines tagged ShareSDK, one per
 * share and in call order. Each line is checked for the platform name and content that call passed
 * on. The test relies on Platform.share writing "share <name> <values>" and calling the listener
 * at once. Because of that, completed is already filled when it is asserted.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bm.xingzhuang.utils.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
	@Test
	public void everyShareReachesItsPlatformWithItsContent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShareUtil share = new ShareUtil(activity);
		List<String> completed = new ArrayList<String>();
		share.showShare("Wechat");
		ShareUtil.showShare(activity, "QZone", "标题", "t", "文本", "img.png", "link");
		ShareUtil.showShare1(activity, "SinaWeibo", "标题1", "t", "文本1", "img1.png", "link1",
				new PlatformActionListener() {
					public void onComplete(Platform p, int action, HashMap<String, Object> res) {
						completed.add(p.getName() + res.get("text"));
					}

					public void onError(Platform p, int action, Throwable t) {
					}

					public void onCancel(Platform p, int action) {
					}
				});
		share.shareQZone();
		share.shareWeChat(activity, "名", "题", "w.png", "wurl");
		share.shareWechatMoments(activity, "名2", "题2", "m.png", "murl");
		share.shareSinaWeibo("s.png", "微博标题");
		share.shareQq();
		// Only the message text of each log entry is kept for matching.
		List<String> log = ShadowLog.getLogsForTag("ShareSDK").stream().map(l -> l.msg).collect(Collectors.toList());
		// One row per call, in call order: the platform name first, then strings the logged values
		// must contain. For example, shareQZone must send 分享的文本 to QZone.
		String[][] expected = { { "Wechat", "分享文本" }, { "QZone", "文本", "img.png", "link" },
				{ "SinaWeibo", "文本1", "img1.png", "link1" }, { "QZone", "分享的文本" }, { "Wechat", "题", "w.png", "wurl" },
				{ "WechatMoments", "题2", "m.png", "murl" }, { "SinaWeibo", "微博标题", "s.png" }, { "QQ", "分享的标题" } };
		assertEquals(expected.length, log.size());
		for (int i = 0; i < expected.length; i++) {
			// startsWith pins the platform to the "share <name> " prefix. contains finds each
			// other value anywhere in the printed HashMap, whose key order is not specified.
			assertTrue(log.get(i), log.get(i).startsWith("share " + expected[i][0] + " "));
			for (String part : expected[i]) {
				assertTrue(log.get(i), log.get(i).contains(part));
			}
		}
		// Only showShare1 passed a listener, so the only completion recorded is SinaWeibo's, with
		// its text 文本1.
		assertEquals(List.of("SinaWeibo文本1"), completed);
	}
}

/*
 * Opens the evaluate screen from an order row, the way a user would. It checks that the screen
 * lists the order's products, uploads picked pictures to the server that ServerTest starts, and
 * drops a deleted picture from both the strip and the ids it submits. It also checks that typed
 * comments are sent. Server answers arrive on other threads, so each step waits with await before
 * asserting. The comments the server recorded for the logged-in user are then read back as JSON.
 */
package com.bm.xingzhuang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.xingzhuang.activity.UserIndetEvaluateActivity;
import com.bm.xingzhuang.adapter.UserIndeDPJAdapter;
import com.bm.xingzhuang.bean.ProductBean;
import com.bm.xingzhuang.bean.UserIndeDPJ;
import com.bm.xingzhuang.utils.Constants;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UserIndetEvaluateActivityTest extends ServerTest {
	/**
	 * The screen's product list; openFromOrder sets it each time it is called.
	 */
	private ListView list;

	/** Opens the screen the way a DPJ row's 评价 does, for an order of two products. */
	private UserIndetEvaluateActivity openFromOrder() {
		List<ProductBean> products = new ArrayList<ProductBean>();
		for (String id : new String[] { "g1", "g2" }) {
			ProductBean p = new ProductBean();
			p.setGoodsId(id);
			p.setDes("沙发" + id);
			products.add(p);
		}
		UserIndeDPJ order = new UserIndeDPJ();
		order.setListProduct(products);
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ListView rows = new ListView(host);
		// Tapping the row's button builds the launch intent. That intent is taken from the host
		// and starts the screen, so the screen sees the extras the adapter set.
		new UserIndeDPJAdapter(host, new ArrayList<UserIndeDPJ>(Arrays.asList(order))).getView(0, null, rows)
				.findViewById(R.id.user_inde_pj_bt).performClick();
		UserIndetEvaluateActivity a = Robolectric
				.buildActivity(UserIndetEvaluateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		list = a.findViewById(R.id.evaluate_list);
		return a;
	}

	@Test
	public void getsTheOrdersProducts() {
		openFromOrder();
		// The order holds two products, and row 1 shows the second product's description.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("沙发g2", ((TextView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.tv_des)).getText().toString());
	}

	/**
	 * Adds picture n to one product row. It opens the add dialog and chooses its first item, which
	 * must start an ACTION_PICK request. It answers that request with a content URI backed by
	 * three bytes, then waits until the row's picture strip holds n items.
	 */
	private static void pick(UserIndetEvaluateActivity a, View row, int n) {
		row.findViewById(R.id.rl_add).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri uri = Uri.parse("content://media/external/images/" + n);
		// Registering the stream lets the screen open the picked URI through the content resolver.
		shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		ListAdapter strip = ((GridView) row.findViewById(R.id.gv_img)).getAdapter();
		// n is the expected total, so the second call waits until the strip holds 2 items.
		await(() -> strip.getCount() == n);
	}

	@Test
	public void pickedPicturesAreUploadedAndDeleteTakesOneOutOfBothLists() throws Exception {
		login("1001");
		UserIndetEvaluateActivity a = openFromOrder();
		View row = list.getAdapter().getView(0, null, list);
		pick(a, row, 1);
		pick(a, row, 2);
		ListAdapter strip = ((GridView) row.findViewById(R.id.gv_img)).getAdapter();
		// Deleting the first picture leaves only the second, whose URL is expected to be the
		// server address plus /upload/2.jpg.
		strip.getView(0, null, null).findViewById(R.id.iv_delete).performClick();
		assertEquals(1, strip.getCount());
		assertEquals(System.getProperty("server") + "/upload/2.jpg", strip.getItem(0));
		a.findViewById(R.id.evaluate_submit).performClick();
		// Submitting is asynchronous; the screen finishing shows that the server's answer was
		// handled.
		await(a::isFinishing);
		// Only the remaining picture's id "2" may be sent with the first product, so the delete
		// must also remove id 1 from the submitted ids.
		JSONArray ids = new JSONArray(server.comments("1001").get(0)).getJSONObject(0).getJSONArray("img_ids");
		assertEquals("[\"2\"]", ids.toString());
	}

	@Test
	public void submitSendsTheTypedCommentsToTheServer() throws Exception {
		login("1001");
		UserIndetEvaluateActivity a = openFromOrder();
		((EditText) list.getAdapter().getView(0, null, list).findViewById(R.id.et_feed_back)).setText("做工很好");
		a.findViewById(R.id.evaluate_submit).performClick();
		await(a::isFinishing);
		assertEquals(Constants.Text.APPR_SUC, ShadowToast.getTextOfLatestToast());
		// The first comment list recorded for user 1001 is a JSON array with one object per
		// product, in list order.
		JSONArray sent = new JSONArray(server.comments("1001").get(0));
		JSONObject first = sent.getJSONObject(0);
		assertEquals("g1", first.getString("goods_id"));
		assertEquals("做工很好", first.getString("content"));
		// The second product is sent too, though nothing was typed for it.
		assertEquals("g2", sent.getJSONObject(1).getString("goods_id"));
	}
}

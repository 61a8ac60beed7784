/*
 * Screen for rating the products of an order, optionally with photos. The product list arrives
 * serialized in the intent, and each product row calls showChooseDialog with its own photo adapter
 * and lists. That call records them as the target for the next upload. The picked or captured
 * image is Base64-encoded and uploaded with key 0. The reply appends the file path and id to the
 * recorded lists, so the upload reply must follow a showChooseDialog call. The submit button sends
 * one comment per product with key 1, and its reply closes the screen.
 */
package com.bm.xingzhuang.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.android.pc.ioc.app.Ioc;
import com.android.pc.ioc.inject.InjectHttpErr;
import com.android.pc.ioc.inject.InjectHttpOk;
import com.android.pc.ioc.inject.InjectInit;
import com.android.pc.ioc.inject.InjectLayer;
import com.android.pc.ioc.inject.InjectView;
import com.android.pc.ioc.internet.FastHttpHander;
import com.android.pc.ioc.internet.InternetConfig;
import com.android.pc.ioc.internet.ResponseEntity;
import com.bm.xingzhuang.R;
import com.bm.xingzhuang.adapter.IndentEvaluatAdapter;
import com.bm.xingzhuang.adapter.UserPJDDAdapter;
import com.bm.xingzhuang.bean.ProductBean;
import com.bm.xingzhuang.utils.Constants;
import com.bm.xingzhuang.utils.SpUtils;
import com.bm.xingzhuang.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 评价订单中的商品，可附图片
 *
 */
@InjectLayer(value = R.layout.user_indent_evaluate_act)
public class UserIndetEvaluateActivity extends BaseActivity implements
		IndentEvaluatAdapter.CallBack, View.OnClickListener {

	@InjectView
	private ListView evaluate_list;
	@InjectView
	private Button evaluate_submit;

	/**
	 * Read from the intent; the same beans are read back on submit for goods id, comment text and
	 * uploaded image ids.
	 */
	private List<ProductBean> listProduct;

	// 正在选图片的商品的图片列表
	private UserPJDDAdapter photoAdapter;
	/**
	 * The recorded product's photo URLs and ids; ok appends to both together so position i in each
	 * names the same photo.
	 */
	private List<String> imgList;
	private List<String> imgIdList;

	private Context context = this;

	@SuppressWarnings("unchecked")
	@InjectInit
	private void init() {
		// The extra must be a List of ProductBean; the cast is unchecked.
		listProduct = (List<ProductBean>) getIntent().getSerializableExtra("listProduct");
		evaluate_list.setAdapter(new IndentEvaluatAdapter(context, listProduct, this));
		evaluate_submit.setOnClickListener(this);
	}

	@Override
	public void showChooseDialog(int position, UserPJDDAdapter adapter,
			List<String> imgList, List<String> imgIdList) {
		// Overwritten on every call, so an upload reply goes to whichever product opened the
		// chooser last.
		this.photoAdapter = adapter;
		this.imgList = imgList;
		this.imgIdList = imgIdList;
		new AlertDialog.Builder(context).setItems(new String[] { "相册", "拍照" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which 0 is the first item, the gallery; anything else opens the camera.
						if (which == 0) {
							Intent pick = new Intent(Intent.ACTION_PICK);
							pick.setType("image/*");
							startActivityForResult(pick, Constants.Code.SELECT_FROM_PHOTO);
						} else {
							startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
									Constants.Code.SELECT_FROM_CAMERA);
						}
					}
				}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or an empty result uploads nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Copies the whole picked file through an 8192-byte buffer; read returns -1 at the end of
		// the stream, which ends the loop.
		if (requestCode == Constants.Code.SELECT_FROM_PHOTO) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					bytes.write(buf, 0, n);
				}
			} catch (IOException e) {
				ToastUtil.showToast(context, "读取图片失败");
				return;
			}
		} else if (requestCode == Constants.Code.SELECT_FROM_CAMERA) {
			// With no output URI given, the camera returns a small Bitmap in the "data" extra.
			Bitmap photo = (Bitmap) data.getExtras().get("data");
			// Re-encodes that Bitmap as JPEG at quality 90 into the same byte buffer.
			photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
		}
		uploadImage(bytes.toByteArray());
	}

	// 上传图片接口
	private void uploadImage(byte[] image) {
		showProgressDialog(context);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("app", "Cas");
		params.put("class", Constants.Url.UPLOAD_ARTICLE_IMAGE);
		params.put("sign", "e6cd5b4529525f68f7d0ea6cd6225139");
		params.put("userid", (String) SpUtils.get(context, "user_id", ""));
		// NO_WRAP keeps the text on one line; for example 3 bytes become 4 characters.
		params.put("image", Base64.encodeToString(image, Base64.NO_WRAP));

		InternetConfig config = new InternetConfig();
		// Key 0 marks an upload reply in ok.
		config.setKey(0);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	// 提交评价
	@Override
	public void onClick(View v) {
		// One object per product, in listProduct order.
		JSONArray comments = new JSONArray();
		try {
			for (ProductBean bean : listProduct) {
				JSONObject comment = new JSONObject();
				comment.put("goods_id", bean.getGoodsId());
				// A product with no comment is sent with an empty content string.
				comment.put("content", bean.getComment() == null ? "" : bean.getComment());
				// Builds the array from the product's uploaded ids, e.g. ["12","15"], or [] when
				// none were added.
				comment.put("img_ids", new JSONArray(bean.getImgIdList()));
				comments.put(comment);
			}
		} catch (JSONException e) {
			Ioc.getIoc().getLogger().d("解析异常！");
			return;
		}
		showProgressDialog(context, Constants.Text.APPR_MSG);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("app", "Order");
		params.put("class", "AddComment");
		params.put("sign", "c733a4a283a0b8b0485fd970fe826c35");
		params.put("userid", (String) SpUtils.get(context, "user_id", ""));
		params.put("comments", comments.toString());

		InternetConfig config = new InternetConfig();
		// Key 1 marks the submit reply in ok.
		config.setKey(1);
		FastHttpHander.ajax(Constants.Url.BASE_URL, params, config, this);
	}

	@InjectHttpOk
	private void ok(ResponseEntity entry) {
		JSONObject jo = getAnswer(entry);
		if (jo == null) {
			return;
		}
		if (entry.getKey() == 0) {// 上传图片
			JSONObject data = jo.optJSONObject("data");
			// Path and id are appended in the same step so the two lists stay the same length for
			// deletion.
			imgList.add(data.optString("filepath"));
			imgIdList.add(data.optString("id"));
			photoAdapter.notifyDataSetChanged();
		} else {// 提交评价
			// Uses the application context because finish() follows immediately.
			ToastUtil.showToast(getApplicationContext(), Constants.Text.APPR_SUC);
			finish();
		}
	}

	@InjectHttpErr
	private void err(ResponseEntity re) {
		showNetError(re);
	}
}

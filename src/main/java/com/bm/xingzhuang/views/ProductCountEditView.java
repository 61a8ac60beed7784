/*
 * A quantity stepper: minus and plus buttons around a text field holding a count, capped by a
 * stock total stored as a string. The buttons respond only after setLeftReductListener and
 * setRightAddListener are called. Passing null makes this view handle them itself, stepping the
 * count down to a floor of 1 or up to the stock total. A text watcher also cuts typed values back
 * to the total, with a toast. With the default total of "0", any count above 0 is cut back to 0.
 */
package com.bm.xingzhuang.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bm.xingzhuang.R;

/**
 * 
 * 自定义 商品数量加减法 控件
 * 
 */
public class ProductCountEditView extends LinearLayout implements
		View.OnClickListener, TextWatcher {

	private RelativeLayout bn_left_reduce;// 减
	private RelativeLayout bn_right_add;// 加
	private EditText et_product_count;// 数量
	/**
	 * Parsed with Integer.parseInt at each check, so it must hold digits.
	 */
	private String productCountSum = "0";// 商品库存总数

	private Context context;

	public ProductCountEditView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public ProductCountEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public ProductCountEditView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		View product_add = View.inflate(context, R.layout.product_add, null);
		addView(product_add);

		bn_left_reduce = (RelativeLayout) product_add
				.findViewById(R.id.bn_left_reduce);
		et_product_count = (EditText) product_add
				.findViewById(R.id.et_product_count);
		bn_right_add = (RelativeLayout) product_add
				.findViewById(R.id.bn_right_add);

		String productCount = et_product_count.getText().toString();
		// Moves the cursor to the end when the layout supplies starting text.
		if (!TextUtils.isEmpty(productCount) && productCount != "") {
			et_product_count.setSelection(productCount.length());

		}
		// Registered after the starting text is read, so only later edits are checked against the
		// total.
		et_product_count.addTextChangedListener(this);

	}

	/**
	 * Null installs this view's own onClick, which steps the count; any other listener replaces
	 * that stepping entirely.
	 */
	public void setLeftReductListener(OnClickListener leftReductListener) {
		if (leftReductListener == null) {
			bn_left_reduce.setOnClickListener(this);
		} else {
			bn_left_reduce.setOnClickListener(leftReductListener);
		}
	}

	public void setRightAddListener(OnClickListener rightAddListener) {
		if (rightAddListener == null) {
			bn_right_add.setOnClickListener(this);
		} else {
			bn_right_add.setOnClickListener(rightAddListener);
		}
	}

	// 获取当前数量
	public String getProductCount() {
		return et_product_count.getText().toString();
	}

	/**
	 * 改变商品数量
	 *
	 */
	private void changeProductCount(int countFlag) {
		String productCount = et_product_count.getText().toString();
		// An empty field counts as 1 when decreasing and 0 when increasing, so either button then
		// yields 1, unless the total is lower.
		if (TextUtils.isEmpty(productCount) || productCount == "") {
			if (countFlag == 0) {//countFlag为0，则为左侧 减号
				productCount = "1";
			}else{
				productCount = "0";
			}
		}
		int productCountInteger = Integer.parseInt(productCount);
		if (countFlag == 0) {
			// 数量减法
			if (productCountInteger >1) {
				productCountInteger--;
			}
			// The floor of 1: 5 becomes 4, while 1 or 0 become 1.
			if (productCountInteger <= 1) {
				productCountInteger =1;
			}

		} else {
			// 数量加法
			productCountInteger++;
			// With a total of "3", a count of 3 steps to 4, is cut back to 3, and a toast says the
			// maximum is reached.
			if (productCountInteger > Integer.parseInt(productCountSum)) {
				productCountInteger = Integer.parseInt(productCountSum);
				Toast.makeText(context, "商品数量已经最大了，不能再添加了",
						Toast.LENGTH_SHORT).show();
			}
		}
		// setText also fires afterTextChanged, which checks the total again; the cursor is then
		// moved to the end.
		et_product_count.setText(productCountInteger + "");
		int length = et_product_count.getText().toString().length();
		et_product_count.setSelection(length);

	}

	@Override
	public void onClick(View v) {
		// One handler serves both buttons by switching on the clicked view's id.
		switch (v.getId()) {
		case R.id.bn_left_reduce:
			// 数量减
			changeProductCount(0);
			break;
		case R.id.bn_right_add:
			// 数量加
			changeProductCount(1);
			break;
		}
	}

	public String getProductCountSum() {
		return productCountSum;
	}

	public void setProductCountSum(String productCountSum) {
		this.productCountSum = productCountSum;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String productCount = s.toString();
		// Empty text counts as 0, which never exceeds a non-negative total, so clearing the field
		// is allowed.
		if (TextUtils.isEmpty(productCount) || productCount == "") {
			productCount = "0";
		}
		int parseInt = Integer.parseInt(productCount);
		// 最好判断是否为数字还没写

		if (parseInt > Integer.parseInt(productCountSum)) {
			// Setting the capped text re-enters this watcher, but the new value no longer exceeds
			// the total, so it stops there.
			parseInt = Integer.parseInt(productCountSum);
			Toast.makeText(context, "商品数量已经最大了，不能再添加了",
					Toast.LENGTH_SHORT).show();
			et_product_count.setText(parseInt + "");
			int length = et_product_count.getText().toString().length();
			et_product_count.setSelection(length);
		}
	}
}

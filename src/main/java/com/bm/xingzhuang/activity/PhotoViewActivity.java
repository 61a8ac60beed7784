package com.bm.xingzhuang.activity;

public class PhotoViewActivity extends BaseActivity {
}

package com.bm.xingzhuang.activity;

public class InfoConteneActivity extends BaseActivity {
}

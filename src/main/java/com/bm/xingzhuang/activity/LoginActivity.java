package com.bm.xingzhuang.activity;

public class LoginActivity extends BaseActivity {
}

package com.bm.xingzhuang.activity;

public class UserIndetEvaluateActivity extends BaseActivity {
}

package com.example.itoyokado;

import com.jalreza.frameworks.bases.BaseActivity;

/** Temporary bare screen: stands in for SearchActivity until its issue makes the real one compile (then this file goes). */
public class SearchActivity extends BaseActivity {
}

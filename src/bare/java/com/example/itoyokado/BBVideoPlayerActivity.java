package com.example.itoyokado;

import com.jalreza.frameworks.bases.BaseActivity;

/** Temporary bare screen: stands in for BBVideoPlayerActivity until its issue makes the real one compile (then this file goes). */
public class BBVideoPlayerActivity extends BaseActivity {
}

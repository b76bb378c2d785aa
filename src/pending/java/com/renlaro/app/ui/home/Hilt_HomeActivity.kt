package com.renlaro.app.ui.home

import app.base.BaseActivity

// The base Hilt generates for HomeActivity (@AndroidEntryPoint(AppCompatActivity::class)): the app's injecting
// activity base, which supplies the Hilt view-model factory.
abstract class Hilt_HomeActivity : BaseActivity()

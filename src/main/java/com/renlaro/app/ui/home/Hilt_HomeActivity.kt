package com.renlaro.app.ui.home

import melmemex.ActivityInjectionBase

// The base Hilt generates for HomeActivity (@AndroidEntryPoint(AppCompatActivity::class)): the app's activity
// injection base with HomeActivity's component id, on the base that supplies the Hilt view-model factory.
abstract class Hilt_HomeActivity : ActivityInjectionBase(13)

package helper

import android.app.Activity

// Helper object kept by each BaseActivity for its activity.
class ActivityHelper(val activity: Activity)

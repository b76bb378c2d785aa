package compose

import app.base.BaseActivity

// The base of the screens drawn with Compose: the app's injecting activity base (Hilt view-model factory).
abstract class BaseComposeActivity : BaseActivity()

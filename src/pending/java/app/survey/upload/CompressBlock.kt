package app.survey.upload

import app.compress.CompressOption
import app.compress.CompressScope

internal val CompressBlock: CompressScope.() -> Unit = {
    options.add(
        CompressOption(),
    )
}

/*
 * Configures a compression scope by adding one default-constructed CompressOption to its options.
 */
package app.survey.upload

import app.compress.CompressOption
import app.compress.CompressScope
import app.compress.options

internal val CompressBlock: CompressScope.() -> Unit = {
    options.add(
        CompressOption(),
    )
}

/*
 * Suspending callback that ignores the response model it receives and emits Unit on the view
 * model's event flow.
 */
package talritro

import com.renlaro.app.core.data.model.response.ObjectBaseModel
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel

class TalriTroEmitCoroutine(private val model: TalriTroViewModel): suspend (ObjectBaseModel<*>) -> Unit {

    override suspend operator fun invoke(t: ObjectBaseModel<*>) {
        model._event.emit(Unit)
    }
}

/*
 * Wraps wallet calls to ApiService. Each suspend function awaits one endpoint and passes its
 * response, with the context, to ResponseMapper.toResult. The class keeps no state beyond its two
 * constructor values, so calls are independent, and each one must run in a coroutine.
 */
package wallet

import android.content.Context
import app.api.ApiService
import app.outlet.data.ResponseMapper
import com.renlaro.app.core.data.model.request.AddPayPalAccountRequest
import com.renlaro.app.core.data.model.request.PaymentAccountRequest
import com.renlaro.app.core.data.model.request.WithdrawRequest
import com.renlaro.app.core.data.model.response.ExchangeCurrency

/** The wallet endpoints of [ApiService], each response mapped to a Result. */
class WalletRemoteSource(
    private val context: Context,
    private val apiService: ApiService
) {

    /**
     * The body is not sent as it is; toQueryMap turns it into query parameters.
     */
    suspend fun getExchangeRate(body: ExchangeCurrency) =
        ResponseMapper.toResult(context, apiService.getExchangeRate(body.toQueryMap()))

    suspend fun getTransactions(page: Int) =
        ResponseMapper.toResult(context, apiService.getTransactions(page))

    /**
     * Verification goes to verifyPaymentOtp and the resend below goes to resendPaymentOtp, so the
     * endpoint names differ from these method names.
     */
    suspend fun verifyPaymentAccount(accountId: Long, otp: String) =
        ResponseMapper.toResult(context, apiService.verifyPaymentOtp(accountId, otp))

    suspend fun resendMobileMoneyOtp(accountId: Long) =
        ResponseMapper.toResult(context, apiService.resendPaymentOtp(accountId))

    suspend fun getBanks(countryCode: String) =
        ResponseMapper.toResult(context, apiService.retrieveBanksByCountry(countryCode))

    suspend fun getBankBranches(bankId: String) =
        ResponseMapper.toResult(context, apiService.retrieveBankBranches(bankId))

    suspend fun createPaymentAccount(request: PaymentAccountRequest) =
        ResponseMapper.toResult(context, apiService.addPaymentAccount(request))

    suspend fun addPayPalAccount(request: AddPayPalAccountRequest) =
        ResponseMapper.toResult(context, apiService.addPayPalAccount(request))

    /**
     * Only amount, platformType and transferType are taken from the request, and they are sent as
     * three separate arguments.
     */
    suspend fun withdraw(request: WithdrawRequest) =
        ResponseMapper.toResult(
            context, apiService.sendWithdrawRequest(request.amount, request.platformType, request.transferType)
        )
}

package payment

import wallet.WalletRemoteSource

class PaymentService(val api: WalletRemoteSource)

package payment

import wallet.WalletRemoteSource

// The wallet's transfers (withdrawals, exchange rates) over the wallet endpoints.
class PaymentService(val api: WalletRemoteSource)

package payment

import wallet.WalletRemoteSource

// The user's payment accounts (PayPal, bank, mobile money) over the wallet endpoints.
class PayPalAccountRepository(val api: WalletRemoteSource)

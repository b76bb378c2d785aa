package com.renlaro.app.core.data.model.response

import ba.b_2

data class TransactionListResponse(
 @b_2("data") val transactions:List<TransactionItem>,
 @b_2("total_pages") val totalPage: Int,
 @b_2("wallet_amount") val walletAmount: Double = 0.0,
 @b_2("total_balance") val totalBalance: Double = 0.0
):BaseResponse()

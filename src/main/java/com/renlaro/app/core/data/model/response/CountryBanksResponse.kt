/*
 * Carries a list of banks under data, plus the inherited status fields.
 */
package com.renlaro.app.core.data.model.response

data class CountryBanksResponse (val data: List<BankInfo>): BaseResponse()

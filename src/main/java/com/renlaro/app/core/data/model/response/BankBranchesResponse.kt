/*
 * Carries bank branches in its data list along with the inherited status, success and message
 * fields.
 */
package com.renlaro.app.core.data.model.response

class BankBranchesResponse(val data: List<BankBranchInfo>): BaseResponse()

package app.outlets.search

import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.features.outlets.SearchOutletActivity
import app.flow.J0_2

// Hands each new page of outlets to the list adapter.
suspend fun SearchOutletActivity.outletSearchCoroutine(event: J0_2<Outlet>) {
    outletsAdapter.submitData(event)
}

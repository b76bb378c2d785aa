package app.sdk.core

import app.outlet.data.OutletRepository

/** Outlet calls (nearby outlets, agreements) on the outlet repository. */
class GetNearbyOutletsUseCase(val repository: OutletRepository)

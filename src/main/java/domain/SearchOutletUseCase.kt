package domain

import app.outlet.data.OutletRepository

/** Outlet search on the outlet repository (the paging sources and outlet screens call [repository]). */
class SearchOutletUseCase(val repository: OutletRepository)

package usecase

import app.outlet.data.OutletRepository

/** Outlet repository calls for the screens that read single items (latest agreements, outlet stats). */
class ItemUseCase(val repository: OutletRepository)

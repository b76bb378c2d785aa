package usecase

/**
 * R8 merged several use cases into this one name: [repository] is the data source of the case that builds it (the
 * outlet repository for the outlet screens, the chat repository for the chat screens).
 */
class ItemUseCase(val repository: Any)

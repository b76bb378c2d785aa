package domain

/**
 * R8 merged several use cases into this one name: [repository] is the data source of the case that builds it (the
 * outlet repository for outlet search, which the paging sources and outlet screens call; the chat repository for the
 * chat screens).
 */
class SearchOutletUseCase(val repository: Any)

// Renamed Compose name: usecase.SearchOutletUseCase (the event a drag-and-drop traversal carries) is
// androidx.compose.ui.draganddrop.DragAndDropEvent.
package usecase

typealias SearchOutletUseCase = androidx.compose.ui.draganddrop.DragAndDropEvent

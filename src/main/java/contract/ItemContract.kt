package contract

// The question items that hand a scanned barcode back to their list.
interface ItemContract

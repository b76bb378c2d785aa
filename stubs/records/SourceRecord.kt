// Stands in for the record a readers.FieldReader reads (its library is not named): one value.
package records

class SourceRecord(val value: Any?)

// Stands in for an ML Kit translate internal (the SDK settings component; ML Kit is not served). Only its class is
// named, as a component key.
package app.config

class Settings

// Stands in for Compose's text input session owner (internal in compose-ui) under its shrunk name M0.v_2.
package M0

class v_2(@JvmField val view: android.view.View)

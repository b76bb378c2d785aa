// Stand-in for material3's FabPlacement (internal to material3 1.3.1): where a scaffold places its floating button.
package scaffold

class ButtonPlacement(val left: Int, val width: Int, val height: Int)

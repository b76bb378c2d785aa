package app.session

import M8.j_2
import Vg.c_2

data class Dependency(
    val mutex: c_2,
    var subscriber: j_2? = null
)

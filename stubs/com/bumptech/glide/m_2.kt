// Adapter: com.bumptech.glide.m_2 is Glide's RequestManager under its shrunk name.
package com.bumptech.glide

typealias m_2 = RequestManager

// Stand-in for StateLayout's Status (com.drake.statelayout, not served here).
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

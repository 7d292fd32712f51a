package paint

/** State of a typed number (e.g. an episode count): nothing typed, not acceptable, or acceptable. */
enum class PaintState {
    Empty,
    Invalid,
    Valid
}

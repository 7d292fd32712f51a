package app.json2

/** An enum written to JSON as its value (the name some callers give EnumWithJsonValue). */
typealias EnumWithValue<T> = EnumWithJsonValue<T>

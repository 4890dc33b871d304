package air.com.cellogroup.common.helper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * Moshi adapter for enums sent as numbers: a constant is matched by its @Json name (e.g.
 * @Json(name = "1") reads 1 or "1"), or by its ordinal when it has none. Numeric names are written
 * back as numbers.
 */
class IntegerEnumAdapter(enumType: Class<*>) : JsonAdapter<Any>() {

    private val constants: Array<out Any> = enumType.enumConstants

    private val names: List<String> = constants.map { constant ->
        val name = (constant as Enum<*>).name
        enumType.getField(name).getAnnotation(Json::class.java)?.name ?: constant.ordinal.toString()
    }

    override fun fromJson(reader: JsonReader): Any? {
        val value = reader.nextString()
        val index = names.indexOf(value)
        if (index == -1) {
            throw JsonDataException("Expected one of $names but was $value at path ${reader.path}")
        }
        return constants[index]
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        val name = names[(value as Enum<*>).ordinal]
        val number = name.toLongOrNull()
        if (number != null) writer.value(number) else writer.value(name)
    }

    companion object {
        @JvmField
        val FACTORY = Factory { type, annotations, _ ->
            val rawType = Types.getRawType(type)
            if (annotations.isEmpty() && rawType.isEnum) IntegerEnumAdapter(rawType).nullSafe() else null
        }
    }
}

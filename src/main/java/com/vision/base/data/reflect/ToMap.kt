package com.vision.base.data.reflect

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Modifier

/**
 * The instance fields of this object (its own and its superclasses'), keyed by their
 * SerializedName or else their field name.
 */
fun Any.toMap(): Map<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    var type: Class<*>? = javaClass
    while (type != null && type != Any::class.java) {
        for (field in type.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            val key = field.getAnnotation(SerializedName::class.java)?.value ?: field.name
            map.putIfAbsent(key, field.get(this))
        }
        type = type.superclass
    }
    return map
}

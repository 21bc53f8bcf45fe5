package camera.texture.filter.gpu.base

import android.content.Context

/** A pass with the given shaders; empty ones stand for the plain copy shaders. */
class ShaderFilter(context: Context?, vertexShader: String, fragmentShader: String) : GpuFilter(
    context,
    vertexShader.ifEmpty { VERTEX_SHADER },
    fragmentShader.ifEmpty { FRAGMENT_SHADER },
)

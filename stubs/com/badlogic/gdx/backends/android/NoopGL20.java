// Stands in for libGDX Android backend's OpenGL ES (AndroidGL20): a GL20 that draws nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/** A GL20 that does nothing: glGen and glCreate calls return 1, 2, 3...; status queries say OK. */
final class NoopGL20 {
  private NoopGL20() {}

  static GL20 create() {
    AtomicInteger ids = new AtomicInteger();
    return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
        (proxy, m, args) -> {
          String n = m.getName();
          Class<?> rt = m.getReturnType();
          switch (n) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "NoopGL20";
            case "glGetShaderiv":
            case "glGetProgramiv": {
              int pname = (Integer) args[1];
              IntBuffer out = (IntBuffer) args[2];
              boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS
                  || pname == GL20.GL_VALIDATE_STATUS;
              out.put(out.position(), status ? 1 : 0); // 0 active attributes/uniforms, 0-length logs
              return null;
            }
            case "glCheckFramebufferStatus": return GL20.GL_FRAMEBUFFER_COMPLETE;
            default: break;
          }
          if (n.startsWith("glGen") || n.startsWith("glCreate")) {
            if (rt == int.class) return ids.incrementAndGet();
            for (Object a : args) { // glGenTextures(int n, IntBuffer ids) style
              if (a instanceof IntBuffer) {
                IntBuffer b = (IntBuffer) a;
                for (int i = b.position(); i < b.limit(); i++) b.put(i, ids.incrementAndGet());
              }
            }
            return null;
          }
          // Every other call draws nothing and returns zero, false or an empty string, where
          // AndroidGL20 calls OpenGL ES and returns the driver's answer.
          if (rt == int.class) return 0;
          if (rt == boolean.class) return false;
          if (rt == float.class) return 0f;
          if (rt == long.class) return 0L;
          if (rt == String.class) return "";
          return null;
        });
  }
}

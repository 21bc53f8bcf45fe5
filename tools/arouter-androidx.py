#!/usr/bin/env python3
"""Makes an AndroidX copy of arouter-compiler 1.5.2 in the local Maven repository, as Jetifier would.

arouter-compiler accepts @Route only on android.app.Fragment and android.support.v4.app.Fragment
subclasses; the app's fragments are androidx.fragment.app.Fragment. This rewrites that class name in
the processor's constant pools and installs the result as local.androidx:arouter-compiler:1.5.2
(with the original's dependencies), which the pom's kapt execution uses.
usage: arouter-androidx.py <local repository>
"""
import io, os, struct, sys, zipfile

OLD = ["android.support.v4.app.Fragment", "android/support/v4/app/Fragment"]
NEW = ["androidx.fragment.app.Fragment", "androidx/fragment/app/Fragment"]


def patch_class(data):
    out = io.BytesIO()
    out.write(data[:8])
    count = struct.unpack(">H", data[8:10])[0]
    out.write(data[8:10])
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in zip(OLD, NEW):
                text = text.replace(old.encode(), new.encode())
            out.write(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9}[tag]
            out.write(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.write(data[pos:])
    return out.getvalue()


def main(repo):
    src = os.path.join(repo, "com/alibaba/arouter-compiler/1.5.2/arouter-compiler-1.5.2")
    dst_dir = os.path.join(repo, "local/androidx/arouter-compiler/1.5.2")
    dst = os.path.join(dst_dir, "arouter-compiler-1.5.2")
    if os.path.exists(dst + ".jar") or not os.path.exists(src + ".jar"):
        return
    os.makedirs(dst_dir, exist_ok=True)
    with zipfile.ZipFile(src + ".jar") as zin, zipfile.ZipFile(dst + ".jar.tmp", "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = patch_class(data)
            zout.writestr(item, data)
    with open(src + ".pom") as f:
        pom = f.read().replace("<groupId>com.alibaba</groupId>\n  <artifactId>arouter-compiler</artifactId>",
                               "<groupId>local.androidx</groupId>\n  <artifactId>arouter-compiler</artifactId>", 1)
    with open(dst + ".pom", "w") as f:
        f.write(pom)
    os.replace(dst + ".jar.tmp", dst + ".jar")


if __name__ == "__main__":
    main(sys.argv[1])

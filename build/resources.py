#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven lists, rewrites their resources for
Debian's API-29 aapt (in target/ only), compiles all resources with aapt into target/resources.ap_
and writes R.java for the app and for every package that has resources."""
import glob, os, re, subprocess, sys, zipfile

T = 'target'
GEN = f'{T}/generated-sources/r'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.welrovik.instagrids'
OWN_PACKAGES = ['com.welrovik.basecomponents', 'com.welrovik.core', 'com.android.tagger.billing']


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.exit(f'{" ".join(cmd[:3])} failed:\n{r.stdout}\n{r.stderr}')
    return r.stdout


def listed(name):
    path = f'{T}/{name}'
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p]


# ---- rewrites that let API-29 aapt read newer AAR resources
def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<item name="android:windowLayoutInDisplayCutoutMode">always</item>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):  # attrs of android: carry no format, and each only once
        seen, out = set(), []
        for line in re.split(r'(?=<attr )', m.group(0)):
            a = re.match(r'<attr [^>]*?name="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    line = re.sub(r'<attr [^>]*/>|<attr .*?</attr>', '', line, count=1, flags=re.S)
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'(<attr [^>]*?)\s*format="[^"]*"', r'\1', line, count=1)
            out.append(line)
        return ''.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def rewrite_res(res):
    macros = {}
    for f in glob.glob(f'{res}/values*/*.xml'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[name] = value.strip()
    for f in glob.glob(f'{res}/*/*.xml'):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if '/values' in f:
            new = rewrite_values(new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = f'{T}/aar/x/{name}'
    stamp = f'{classes_dir}/.aar/{name}'
    with zipfile.ZipFile(aar) as z:
        if not os.path.exists(f'{out}/.done'):
            for n in z.namelist():
                if n.startswith(('res/', 'libs/')) or n in ('classes.jar', 'AndroidManifest.xml', 'R.txt'):
                    z.extract(n, out)
            if os.path.isdir(f'{out}/res'):
                rewrite_res(f'{out}/res')
            open(f'{out}/.done', 'w').close()
    if not os.path.exists(stamp):
        for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    j.extractall(classes_dir, [n for n in j.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module') or '/services/' in n])
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()
    return out


# ---- a stub package 'android' with the public framework resources that API 30-35 added
def framework_stub():
    apk = f'{T}/aar/android-stub.apk'
    if os.path.exists(apk):
        return apk
    have = {t.replace('^', '').replace('-private', '') + '/' + n for t, n in
            re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z^-]+)/([A-Za-z0-9_.]+)', run(['aapt', 'dump', 'resources', FRAMEWORK]))}
    jar = glob.glob(f'{T}/android-all/android-all-*.jar')[0]
    types = ['attr', 'id', 'style', 'string', 'dimen', 'color', 'drawable', 'integer', 'bool', 'anim', 'layout', 'array', 'interpolator']
    out = run(['javap', '-constants', '-cp', jar] + [f'android.R${t}' for t in types])
    publics, defs, kind = [], [], None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if not m or kind is None:
            continue
        name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
        if f'{kind}/{name}' in have:
            continue
        publics.append(f'<public type="{kind}" name="{name}" id="0x{int(m.group(2)) & 0xffffffff:08x}"/>')
        defs.append({'attr': f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
                     'style': f'<style name="{name}"/>', 'string': f'<string name="{name}">x</string>',
                     'dimen': f'<dimen name="{name}">0dp</dimen>', 'color': f'<color name="{name}">#0000</color>',
                     'integer': f'<integer name="{name}">0</integer>', 'bool': f'<bool name="{name}">false</bool>',
                     'array': f'<array name="{name}"/>'}.get(kind, f'<item type="{kind}" name="{name}">{"#0000" if kind == "drawable" else "@null"}</item>'))
    res = f'{T}/aar/android-stub/res/values'
    os.makedirs(res, exist_ok=True)
    open(f'{res}/public.xml', 'w').write('<resources>\n' + '\n'.join(publics + defs) + '\n</resources>\n')
    open(f'{T}/aar/android-stub/AndroidManifest.xml', 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', f'{T}/aar/android-stub/AndroidManifest.xml', '-S', f'{T}/aar/android-stub/res',
         '-I', FRAMEWORK, '-F', apk])
    return apk


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(package, keys, table):
    d = f'{GEN}/{package.replace(".", "/")}'
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for k in keys:
        if k in table:
            by_type.setdefault(k[0], []).append(k[1])
    src = [f'package {package};\n\npublic final class R {{']
    for t in sorted(by_type):
        src.append(f'  public static final class {t} {{')
        for n in sorted(by_type[t]):
            jt, v = table[(t, n)]
            src.append(f'    public static final {jt} {n} = {"new int[] " + v if jt == "int[]" else v};')
        src.append('  }')
    src.append('}\n')
    open(f'{d}/R.java', 'w').write('\n'.join(src))


def main():
    libs = [unpack(a, f'{T}/classes') for a in listed('aars-main.txt')]
    for a in listed('aars-test.txt'):
        unpack(a, f'{T}/test-classes')
    stub = framework_stub()
    res_dirs = ['-S', 'src/main/res'] + [x for d in libs if os.path.isdir(f'{d}/res') for x in ('-S', f'{d}/res')]
    os.makedirs(f'{T}/r-txt', exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    os.makedirs(f'{T}/r-java', exist_ok=True)
    assets = ['-A', 'src/main/assets'] if os.path.isdir('src/main/assets') else []
    run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml', *res_dirs, *assets,
         '-I', FRAMEWORK, '-I', stub, '-J', f'{T}/r-java', '--output-text-symbols', f'{T}/r-txt', '-F', f'{T}/resources.ap_'])
    table = read_symbols(f'{T}/r-txt/R.txt')
    for package in [APP] + OWN_PACKAGES:
        write_r(package, table.keys(), table)
    packages = {}
    for d in libs:
        if os.path.exists(f'{d}/R.txt') and os.path.exists(f'{d}/AndroidManifest.xml'):
            package = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read())
            if package and package.group(1) != APP:
                packages.setdefault(package.group(1), set()).update(read_symbols(f'{d}/R.txt').keys())
    for package, keys in packages.items():
        write_r(package, keys, table)


main()

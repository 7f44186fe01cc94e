#!/usr/bin/env python3
"""Grows the pom's compile list: compiles src/main/java (without A.N.java pieces) with stubs/
and R against the Maven class path, drops the files with errors until the rest compiles, and
writes that set between BEGIN/END compiled files in pom.xml. The .kt files listed in the pom are
compiled first (build/kotlin-classes.py) and their classes put on the class path.
Run from the project root after `mvn -q -B generate-sources`:
    python3 build/compile-list.py            # rewrite the list
    python3 build/compile-list.py --errors   # only print the error count and the errors
"""
import glob, os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
cpf = 'target/cp.txt'
if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime('pom.xml'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + os.path.abspath(cpf),
                    '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
# The AARs' classes from their jars: target/classes may hold classes of files now left out.
jars = [j for j in sorted(glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar'))
        if '/monitor/' not in j and '/espresso-idling-resource/' not in j]
cp = ':'.join([open(cpf).read().strip()] + jars)
# The Kotlin classes of the .kt files listed in the pom (they are compiled before javac).
kotlin_out = tempfile.mkdtemp(prefix='kotlin-classes')
if subprocess.run([sys.executable, 'build/kotlin-classes.py', kotlin_out]).returncode:
    sys.exit('the listed .kt files do not compile')
cp += ':' + kotlin_out


def sources(root):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs
            if f.endswith('.java') and not re.search(r'\.\d+\.java$', f)]


extra = sources('stubs') + sources('target/generated-sources/r')
out = tempfile.mkdtemp(prefix='compile-list')


def errors(files):
    with open(os.path.join(out, 'files'), 'w') as f:
        f.write('\n'.join(files + extra))
    log = subprocess.run(['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '10000000',
                          '-implicit:none', '-d', os.path.join(out, 'classes'), '-cp', cp, '@' + os.path.join(out, 'files')],
                         capture_output=True, text=True).stderr
    return log, set(re.findall(r'^(\S+\.java):\d+: error:', log, re.M))


files = sources('src/main/java')
log, bad = errors(files)
if '--errors' in sys.argv:
    print(log)
    print('files with errors: %d of %d' % (len(bad), len(files)))
    sys.exit(0)
while bad:
    if any(not b.startswith('src/') for b in bad):
        sys.exit('stubs/ or R do not compile:\n' + log)
    files = [f for f in files if f not in bad]
    log, bad = errors(files)
listed = ''.join('            <include>%s</include>\n' % f[len('src/main/java/'):] for f in sorted(files))
pom = open('pom.xml').read()
pom = re.sub(r'(<!-- BEGIN compiled files -->\n).*?(\s*<!-- END compiled files -->)',
             lambda m: m.group(1) + (listed or '            <include>none</include>\n').rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d files in the compile list' % len(files))

#!/usr/bin/env python3
"""Compiles the .kt files listed in pom.xml (between BEGIN/END kotlin files) as the
kotlin-maven-plugin does (kotlinc from ~/.m2 at the pom's kotlin.version, Java sources of
target/java-src, stubs/ and R as Java source roots) into OUTDIR, so that javac checks of the Java
files (build/compile-list.py) see the Kotlin classes. Prints kotlinc's errors; exit 1 on failure.
    python3 build/kotlin-classes.py OUTDIR
Needs target/cp.txt and the unpacked AARs (run `mvn -q -B generate-sources` first)."""
import glob, os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
out = os.path.abspath(sys.argv[1])
m2 = os.path.expanduser('~/.m2/repository')
pom = open('pom.xml').read()
version = re.search(r'<kotlin.version>(.*?)</kotlin.version>', pom).group(1)
block = re.search(r'<!-- BEGIN kotlin files.*?-->(.*?)<!-- END kotlin files -->', pom, re.S).group(1)
kts = [s.replace('${project.basedir}/', '') for s in re.findall(r'<sourceDir>(.*?)</sourceDir>', block)]
# The plugin's other kotlinc arguments (the Java source roots are given below).
args = [a for a in re.findall(r'<arg>(.*?)</arg>', re.search(r'END kotlin files.*?<args>(.*?)</args>', pom, re.S).group(1))
        if not a.startswith('-Xjava-source-roots')]


def jars(group, artifact, ver, seen):
    """The jar of group:artifact:ver and of its compile/runtime dependencies (from ~/.m2's poms)."""
    if (group, artifact) in seen:
        return []
    seen.add((group, artifact))
    base = os.path.join(m2, group.replace('.', '/'), artifact, ver, '%s-%s' % (artifact, ver))
    found = [base + '.jar'] if os.path.exists(base + '.jar') else []
    if os.path.exists(base + '.pom'):
        text = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', open(base + '.pom').read(), flags=re.S)
        for d in re.findall(r'<dependency>(.*?)</dependency>', text, re.S):
            d = re.sub(r'<exclusions>.*?</exclusions>', '', d, flags=re.S)
            f = dict(re.findall(r'<(groupId|artifactId|version|scope|optional)>(.*?)</', d))
            if f.get('scope', 'compile') in ('compile', 'runtime') and f.get('optional') != 'true' and 'version' in f:
                found += jars(f['groupId'], f['artifactId'], f['version'], seen)
    return found


compiler = ':'.join(jars('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', version, set()))
cp = ':'.join([open('target/cp.txt').read().strip()] +
              [j for j in sorted(glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar'))
               if '/monitor/' not in j and '/espresso-idling-resource/' not in j])
# Java source roots as the pom makes them: src/main/java without the .kt files (fresh, so new files count).
subprocess.run(['bash', '-c', 'rm -rf target/java-src && cp -rs "$PWD/src/main/java" target/java-src && '
                'find target/java-src -name "*.kt" -delete'], check=True)
os.makedirs(out, exist_ok=True)
if not kts:
    sys.exit(0)
r = subprocess.run(['java', '-Xmx4g', '-cp', compiler, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                    '-no-reflect', '-jvm-target', '17', '-nowarn', '-d', out, '-cp', cp,
                    '-Xjava-source-roots=%s/target/java-src,%s/stubs,%s/target/generated-sources/r' % ((os.getcwd(),) * 3)]
                   + args + kts, capture_output=True, text=True)
sys.stdout.write(r.stdout + r.stderr)
sys.exit(r.returncode)

// Maven puts no AAR on a class path. This unpacks each resolved AAR under target/aars, points the
// artifact at its classes.jar (so compilers and surefire see it), then runs Debian's aapt over the
// app's res/ and every AAR's res/ to generate R and the resource archive that Robolectric loads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
def resDirs = []
def packages = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aars/${a.groupId}/${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    if (a.scope == 'test') return
    def res = new File(dir, 'res')
    if (res.list()) resDirs << res
    packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}

def rDir = new File(project.properties['r.dir'])
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml",
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', project.properties['res.dir']]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-J', rDir.path, '--extra-packages', packages.unique().join(':'), '-F', apk.path]
def proc = cmd.collect { it.toString() }.execute()
proc.consumeProcessOutput(System.out, System.err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed: ${cmd.join(' ')}")
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot("${project.basedir}/stubs".toString())

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${project.basedir}/src/main/AndroidManifest.xml
android_resource_apk=${apk.path}
android_custom_package=com.ralnetra.medicine
"""

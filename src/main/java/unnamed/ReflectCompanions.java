package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

/**
 * kotlin-reflect's companion objects that LoaderHelper's annotation-loader kind calls. The shaded
 * library carries no Kotlin metadata, so Kotlin sees each as a Java class whose static field and
 * nested class are both named Companion and can't reach the field; Java can.
 */
final class ReflectCompanions {
    static final MemberSignature.Companion MEMBER_SIGNATURES = MemberSignature.Companion;
    static final AbstractBinaryClassAnnotationLoader.Companion ANNOTATION_LOADERS = AbstractBinaryClassAnnotationLoader.Companion;

    private ReflectCompanions() {
    }
}

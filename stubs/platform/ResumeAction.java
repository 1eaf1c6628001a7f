// Stand-in for WrappedComposition's content lambda (R8-merged, kind 1) under a renamed name.
package platform;

/**
 * Kind 1, run as (composer, changed): composes the host's content.
 */
public final class ResumeAction implements s4.e_2 {
    public final ComposeHost host;
    public final kotlin.jvm.functions.Function2 content;
    public final int kind;

    public ResumeAction(ComposeHost host, kotlin.jvm.functions.Function2 content, int kind) {
        this.host = host;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object l(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}

/*
 * A coroutine context element registered under CoroutineDispatcherKey. It attaches extra context
 * to an exception, then hands it to the ExceptionHandler found under the same key in the scope's
 * coroutine context.
 */
package hands.dispatch;

import cards.PixelCard;
import contexts.ContextElementBase;
import contexts.CoroutineContextElement;
import coroutines.CoroutineDispatcherKey;
import coroutines.ExceptionHandler;
import network.NetworkInfo;
import app.runner.TaskRunner;

public final class ErrorHandlerCoroutine extends ContextElementBase implements ExceptionHandler {
    public final PixelCard scope;
    public final ScopeContext context;

    public ErrorHandlerCoroutine(PixelCard coroutineScope, ScopeContext scopeContext) {
        super(CoroutineDispatcherKey.INSTANCE);
        this.scope = coroutineScope;
        this.context = scopeContext;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContextElement element) throws Throwable {
        NetworkInfo.annotate(th, new TaskRunner(17, this.scope, this.context));
        ScopeContext scopeContext = this.context;
        ExceptionHandler handler = (ExceptionHandler) scopeContext.coroutineContext.get(CoroutineDispatcherKey.INSTANCE);
        // With no handler in that context, the throwable is rethrown to the caller.
        if (handler != null) {
            handler.handleException(th, element);
        } else {
            throw th;
        }
    }
}

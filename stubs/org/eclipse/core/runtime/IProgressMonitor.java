// Stand-in: the IDE platform's progress monitor.
package org.eclipse.core.runtime;

public interface IProgressMonitor {
}

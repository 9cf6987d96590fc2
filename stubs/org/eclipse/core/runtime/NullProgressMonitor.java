// Stand-in: the IDE platform's silent progress monitor.
package org.eclipse.core.runtime;

public class NullProgressMonitor implements IProgressMonitor {
}

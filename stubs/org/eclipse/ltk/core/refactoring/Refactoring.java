// Stand-in: the IDE platform's refactoring base class.
package org.eclipse.ltk.core.refactoring;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class Refactoring {
	public abstract RefactoringStatus checkInitialConditions(IProgressMonitor pm);
}

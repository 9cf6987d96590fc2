// Stand-in: the IDE platform's selection of elements.
package org.eclipse.jface.viewers;

public interface IStructuredSelection {
	Object getFirstElement();

	int size();
}

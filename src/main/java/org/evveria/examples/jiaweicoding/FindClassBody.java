/*
 * Parses the Java file named by the first argument and prints each reached class or interface as
 * name:firstLine,lastLine, for example Foo:3,20.
 */
package org.evveria.examples.jiaweicoding;

import com.github.javaparser.ParseException;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.io.File;
import java.io.IOException;

public class FindClassBody {
    public static void main(String[] args) throws ParseException, IOException {
        String FILE_PATH = args[0];
        getClassLineNumbers(new File(FILE_PATH));
    }

    private static void getClassLineNumbers(File src) throws ParseException, IOException{
        CompilationUnit cu = StaticJavaParser.parse(src);
        // The inherited visit walks the parsed tree down to each type declaration.
        new ClassVisitor().visit(cu, null);
    }

    private static class ClassVisitor extends VoidVisitorAdapter{
        @Override
        public void visit(ClassOrInterfaceDeclaration m, Object arg){
            // No super.visit call follows, so the walk stops at this declaration and classes
            // nested inside it are never printed.
            System.out.println(m.getNameAsString() + ":" + m.getRange().get().begin.line + "," + m.getRange().get().end.line);
        }
    }
}
